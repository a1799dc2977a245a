package sama.framework.controls.transparent.container;

/**
 * The container a transparent field belongs to.
 */
public abstract class j {
}
