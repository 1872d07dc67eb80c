/*
 * Rx observable that emits a before-text-change event each time the text view's text is about to
 * change, starting with an initial event that carries the current text and zero positions. Each
 * subscription gets its own listener. The listener is registered as a TextWatcher and handed to
 * the observer as its disposable, and disposing it removes the watcher from the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.TextViewBeforeTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TextViewTextChangeObservable extends InitialValueObservable<TextViewBeforeTextChangeEvent> {
    private final TextView textView;

    TextViewTextChangeObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void subscribeListener(Observer<? super TextViewBeforeTextChangeEvent> observer) {
        // onSubscribe is called before the watcher is registered, so the observer holds its
        // disposable before any event can arrive.
        TextViewTextChangeObservable.TextViewTextChangeListener listener = new TextViewTextChangeObservable.TextViewTextChangeListener(this.textView, observer);
        observer.onSubscribe(listener);
        this.textView.addTextChangedListener(listener);
    }

    @Override
    protected TextViewBeforeTextChangeEvent getInitialValue() {
        TextView tv = this.textView;
        // Start, count and after are all 0 because no edit has happened yet.
        return TextViewBeforeTextChangeEvent.create(tv, tv.getText(), 0, 0, 0);
    }

    static final class TextViewTextChangeListener extends MainThreadDisposable implements TextWatcher {
        private final TextView textView;
        private final Observer<? super TextViewBeforeTextChangeEvent> observer;

        TextViewTextChangeListener(TextView textView, Observer<? super TextViewBeforeTextChangeEvent> observer) {
            this.textView = textView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so the watcher is removed
            // there whichever thread disposes.
            this.textView.removeTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Skips events fired after disposal but before the watcher is removed, e.g. while
            // removal is still posted to the main thread.
            if (!this.isDisposed()) {
                this.observer.onNext(TextViewBeforeTextChangeEvent.create(this.textView, s, start, count, after));
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
