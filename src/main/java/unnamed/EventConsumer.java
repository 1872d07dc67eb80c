package unnamed;

import io.reactivex.functions.Consumer;

/**
 * description:事件消费者（RxJava Consumer）
 */
public interface EventConsumer<T> extends Consumer<T> {
}
