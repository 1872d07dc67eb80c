/*
 * Static factories that bind a SearchView to reactive streams. One returns a consumer that writes
 * query text into the view; the others return observables of query text changes or of full query
 * events. Each factory rejects a null view at once.
 */
package unnamed;

import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class SearchViewObservables {
  @androidx.annotation.NonNull
  @androidx.annotation.j
  public static EventConsumer<? super CharSequence> query(@androidx.annotation.NonNull final SearchView view, final boolean submit) {
    Preconditions.checkNotNull(view, "view == null");
    return new EventConsumer<CharSequence>() {
      @Override
      public void accept(CharSequence text) {
        // With submit true, SearchView also submits the query as it sets it.
        view.setQuery(text, submit);
      }
    };
  }

  @androidx.annotation.j
  @androidx.annotation.NonNull
  public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(@androidx.annotation.NonNull SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    return new SearchViewQueryTextObservable(view);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.j
  public static InitialValueObservable<CharSequence> queryTextChanges(@androidx.annotation.NonNull SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    return new SearchViewTextChangeObservable(view);
  }

  private SearchViewObservables() {
    // Throwing here stops even reflective instantiation from succeeding.
    throw new AssertionError("No instances.");
  }
}
