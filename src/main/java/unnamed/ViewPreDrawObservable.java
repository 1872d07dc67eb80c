/*
 * Emits an item each time a view is about to draw, and lets a caller-supplied Callable decide
 * whether that drawing pass goes ahead. Subscribing registers a PreDrawListener on the view's
 * ViewTreeObserver, and disposing removes it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

final class ViewPreDrawObservable extends Observable<Object> {
  private final View view;
  private final Callable<Boolean> proceedDrawingPass;

  ViewPreDrawObservable(View view, Callable<Boolean> proceedDrawingPass) {
    this.view = view;
    this.proceedDrawingPass = proceedDrawingPass;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    PreDrawListener listener = new PreDrawListener(view, proceedDrawingPass, observer);
    // The observer receives the disposable before registration, so it already holds it when the
    // first pre-draw item arrives.
    observer.onSubscribe(listener);
    view.getViewTreeObserver().addOnPreDrawListener(listener);
  }

  static final class PreDrawListener extends MainThreadDisposable
      implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final Callable<Boolean> proceedDrawingPass;
    private final Observer<? super Object> observer;

    PreDrawListener(View view, Callable<Boolean> proceedDrawingPass, Observer<? super Object> observer) {
      this.view = view;
      this.proceedDrawingPass = proceedDrawingPass;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    /**
     * The item is sent before the Callable runs, and the Callable's result goes back to the
     * ViewTreeObserver, where false cancels this drawing pass. If the Callable throws, the
     * observer gets the error, the listener removes itself, and true lets drawing continue. A
     * disposed listener also returns true.
     */
    @Override public boolean onPreDraw() {
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
        try {
          return proceedDrawingPass.call();
        } catch (Exception ex) {
          observer.onError(ex);
          dispose();
        }
      }
      return true;
    }
  }
}
