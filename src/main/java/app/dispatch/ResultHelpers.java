package app.dispatch;

// The result of a call to Dart (Kotlin's Result): Unit on success, a Failure carrying the
// pigeon error otherwise; deliver hands it to the call's callback.
public final class ResultHelpers {
    public static final class Failure extends RuntimeException {
        public final String code;
        public final Object details;

        Failure(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }

        @Override
        public String toString() {
            return code + ": " + getMessage();
        }
    }

    public static Object failure(Object details, String code, String message) {
        return new Failure(code, message, details);
    }

    public static void deliver(Object result, ff.l_2 callback) {
        callback.invoke(result);
    }
}
