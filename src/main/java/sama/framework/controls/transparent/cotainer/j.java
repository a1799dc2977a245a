package sama.framework.controls.transparent.cotainer;

/**
 * The container a transparent field belongs to.
 */
public abstract class j {
}
