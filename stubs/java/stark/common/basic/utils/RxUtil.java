/*
 * Stand-in for the maker's framework (stark.common, not published): runs doBackground off the main
 * thread and hands each value it emits to accept on the main thread, over RxJava.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public static <T> void create(Callback<T> callback) {
        // The stream is left open: a callback may emit later from a thread of its own.
        Observable.<T>create(callback::doBackground).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter) throws Throwable;

        void accept(T t);
    }
}
