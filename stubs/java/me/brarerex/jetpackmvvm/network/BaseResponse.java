// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.network;

/**
 * The server envelope that the request helpers check. Java, so Kotlin callers may read
 * isSucces / responseData as properties or call isSucces() / getResponseData().
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
