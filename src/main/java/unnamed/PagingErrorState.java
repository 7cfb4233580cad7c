/*
 * Two paging outcomes: being on the last page, or having no network.
 */
package unnamed;

public enum PagingErrorState {
    OnLastPage,
    NoNetwork,
}
