package com.valrabex.mvp.network;

/**
 * A failed request: the url it was sent to, the server's status (or -1 where no reply came) and the message.
 */
public class ResponseInfo {
    private final String url;
    private final int status;
    private final String message;

    public ResponseInfo(String url, int status, String message) {
        this.url = url;
        this.status = status;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
