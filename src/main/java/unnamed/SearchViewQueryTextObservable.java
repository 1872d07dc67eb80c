/*
 * Turns a SearchView's query typing and submissions into an observable stream of
 * SearchViewQueryTextEvent. Each subscriber first gets the current query as an unsubmitted event.
 * After that, a QueryTextListener installed on the view forwards every text change with submitted
 * false and every submit with submitted true. Disposing the subscription clears the view's
 * listener.
 */
package unnamed;

import android.widget.SearchView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.SearchViewQueryTextEvent;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class SearchViewQueryTextObservable extends InitialValueObservable<SearchViewQueryTextEvent> {
  private final SearchView searchView;

  SearchViewQueryTextObservable(SearchView searchView) {
    this.searchView = searchView;
  }

  // Registers the query text listener for the observer.
  @Override protected void subscribeListener(Observer<? super SearchViewQueryTextEvent> observer) {
    // A subscription made off the main thread installs nothing on the view.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    QueryTextListener listener = new QueryTextListener(searchView, observer);
    // The view keeps a single query text listener, so this replaces any listener set earlier,
    // including one from another subscriber.
    searchView.setOnQueryTextListener(listener);
    observer.onSubscribe(listener);
  }

  // The current query, not submitted, as the initial value.
  @Override protected SearchViewQueryTextEvent getInitialValue() {
    SearchView view = searchView;
    return SearchViewQueryTextEvent.create(view, view.getQuery(), false);
  }

  static final class QueryTextListener extends MainThreadDisposable
      implements SearchView.OnQueryTextListener {
    private final SearchView searchView;
    private final Observer<? super SearchViewQueryTextEvent> observer;

    QueryTextListener(SearchView searchView, Observer<? super SearchViewQueryTextEvent> observer) {
      this.searchView = searchView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      searchView.setOnQueryTextListener(null);
    }

    @Override public boolean onQueryTextChange(String newText) {
      if (!isDisposed()) {
        observer.onNext(SearchViewQueryTextEvent.create(searchView, newText, false));
        return true;
      }
      // Returning false once disposed tells the SearchView the change was not handled, so it falls
      // back to its default behaviour.
      return false;
    }

    @Override public boolean onQueryTextSubmit(String query) {
      if (!isDisposed()) {
        observer.onNext(SearchViewQueryTextEvent.create(searchView, query, true));
        return true;
      }
      return false;
    }
  }
}
