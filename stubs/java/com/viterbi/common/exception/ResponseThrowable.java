// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.exception;

public class ResponseThrowable extends Exception {
    public ResponseThrowable(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
