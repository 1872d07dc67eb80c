package unnamed;

import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class SearchViewObservables {
  @androidx.annotation.i0
  @androidx.annotation.j
  public static EventConsumer<? super CharSequence> query(@androidx.annotation.i0 final SearchView view, final boolean submit) {
    Preconditions.checkNotNull(view, "view == null");
    return new EventConsumer<CharSequence>() {
      @Override
      public void accept(CharSequence text) {
        view.setQuery(text, submit);
      }
    };
  }

  @androidx.annotation.j
  @androidx.annotation.i0
  public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(@androidx.annotation.i0 SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    return new SearchViewQueryTextObservable(view);
  }

  @androidx.annotation.i0
  @androidx.annotation.j
  public static InitialValueObservable<CharSequence> queryTextChanges(@androidx.annotation.i0 SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    return new SearchViewTextChangeObservable(view);
  }

  private SearchViewObservables() {
    // Throwing here keeps the class uninstantiable even through reflection.
    throw new AssertionError("No instances.");
  }
}
