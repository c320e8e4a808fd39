// Stand-in type of the customer-service chat SDK (its chat server can't be had here): a request's
// outcome.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
