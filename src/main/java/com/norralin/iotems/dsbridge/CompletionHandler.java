package com.norralin.iotems.dsbridge;

/**
 * Answers an asynchronous call from the page: the value goes to the page's callback.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
