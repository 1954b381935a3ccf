/*
 * Carries either a value or a code, status and optional error; code defaults to 0, status to 200
 * and error to null unless a constructor sets them.
 */
package app.net;

public class Result<T> {

    public int code = 0;
    public int status = 200;
    public Throwable error;
    public T value;

    public Result(T value) {
        this.value = value;
    }

    public String toString() {
        return "";
    }

    public Result(int code) {
        this.code = code;
    }

    public Result(int code, int status) {
        this(code, status, null);
    }

    public Result(int code, int status, Throwable error) {
        this.code = code;
        this.status = status;
        this.error = error;
    }
}
