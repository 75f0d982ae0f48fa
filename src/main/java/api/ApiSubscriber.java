package api;

import rx.Subscriber;

/**
 * The subscriber every presenter passes for a server call: onNext gets the answer, onError the
 * failure.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {
}
