package exir.state;

/**
 * The state a page is opened with; the form engine only hands it on.
 */
public class PageState {
}
