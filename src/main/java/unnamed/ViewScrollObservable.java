/*
 * Turns a view's scroll changes into an observable stream on API 23 and later. Each subscription
 * installs a listener that forwards every scroll change as an event and removes itself from the
 * view when disposed.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@androidx.annotation.RequiresApi(23)
final class ViewScrollObservable extends Observable<ViewScrollChangeEvent> {
  private final View view;

  ViewScrollObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
    // Subscribing off the main thread ends here without touching the view.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    ViewScrollObservable.ScrollChangeListener
        listener = new ViewScrollObservable.ScrollChangeListener(view, observer);
    // The observer gets the disposable before any events can arrive, so it can cancel from the
    // first callback.
    observer.onSubscribe(listener);
    // A view holds only one such listener, so a newer subscription replaces an earlier one.
    view.setOnScrollChangeListener(listener);
  }

  static final class ScrollChangeListener extends MainThreadDisposable
      implements View.OnScrollChangeListener {
    private final View view;
    private final Observer<? super ViewScrollChangeEvent> observer;

    ScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      this.view.setOnScrollChangeListener(null);
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Events that arrive after disposal are dropped.
      if (!this.isDisposed()) {
        this.observer.onNext(ViewScrollChangeEvent.create(view, scrollX, scrollY, oldScrollX, oldScrollY));
      }

    }
  }
}
