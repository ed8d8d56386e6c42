package core.support;

import java.util.Arrays;

import strings.ObjectConcat;

public class NullChecks
{

    public static void checkNotNull(Object value)
    {
        if (value == null)
        {
            throw sanitizeStackTrace(new NullPointerException(), NullChecks.class.getName());
        }
    }

    public static void checkNotNullWithMessage(Object value, String name)
    {
        if (value == null)
        {
            throw sanitizeStackTrace(new NullPointerException(ObjectConcat.concat(name, " must not be null")), NullChecks.class.getName());
        }
    }

    /**
     * The message names the caller by reading a fixed depth in a new throwable's stack.
     */
    public static void checkParameterNotNull(Object value, String paramName)
    {
        if (value == null)
        {
            // A new throwable's trace starts at this method, so index 1 is the method that received
            // the null. Calling this through another wrapper shifts that frame.
            StackTraceElement element = new Throwable().getStackTrace()[1];
            throw sanitizeStackTrace(new NullPointerException(ConcatHelper.concat("Parameter specified as non-null is null: method ", element.getClassName(), ".", element.getMethodName(), ", parameter ").append(paramName).toString()), NullChecks.class.getName());
        }
    }

    // Drops the stack frames up to and including the last one of the given class.
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className)
    {
        // If the class never appears, lastIndex stays -1 and the whole trace is kept.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++)
        {
            if (className.equals(stackTrace[i].getClassName()))
            {
                lastIndex = i;
            }
        }

        // Keeps the frames after the last match, so the trace begins at the caller.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }
    
    public static String concatWith(String text, Object value)
    {
        return text + value;
    }

    public static boolean areEqual(Object first, Object second)
    {
        // Two nulls count as equal, and first's equals decides otherwise.
        return first == null ? second == null : first.equals(second);
    }


}
