/*
 * Tests the NullChecks helpers and two concat helpers. The null checks throw NullPointerException
 * with a message built from the given name, or with no message, and take their own frames out of
 * the stack trace. The equality helper must treat null safely and compare non-null values by
 * content.
 */
package core.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import text.concat.IntConcatHelper;

public class NullChecksTest {

    /**
     * A real caller is needed here, because the expected message and the top stack frame both name
     * this method, not the test method.
     */
    private static void takes(Object value) {
        NullChecks.checkParameterNotNull(value, "value");
    }

    @Test
    public void parameterCheckNamesTheMethodThatGotTheNullAndTraceStartsThere() {
        takes("x");
        NullPointerException e = assertThrows(NullPointerException.class, () -> takes(null));
        assertEquals("Parameter specified as non-null is null: method core.support.NullChecksTest.takes,"
                + " parameter value", e.getMessage());
        // The top frame is the method that passed null, so the check's own frames must be gone
        // from the trace.
        assertEquals("takes", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void checksThrowWithTheirMessageAndWithoutTheirOwnFrames() {
        NullChecks.checkNotNull("x");
        NullChecks.checkNotNullWithMessage("x", "name");
        NullPointerException plain = assertThrows(NullPointerException.class, () -> NullChecks.checkNotNull(null));
        // The check without a name throws with a null message, not an empty one.
        assertNull(plain.getMessage());
        NullPointerException named = assertThrows(NullPointerException.class,
                () -> NullChecks.checkNotNullWithMessage(null, "name"));
        assertEquals("name must not be null", named.getMessage());
        // No frame of NullChecks may remain anywhere in the trace, not only at its top.
        for (StackTraceElement frame : named.getStackTrace()) {
            assertNotEquals(NullChecks.class.getName(), frame.getClassName());
        }
        Throwable elsewhere = new Throwable();
        int frames = elsewhere.getStackTrace().length;
        // A class name that appears in no frame leaves the trace as long as it was, so nothing is
        // cut.
        assertEquals(frames, NullChecks.sanitizeStackTrace(elsewhere, "no.Such").getStackTrace().length);
    }

    @Test
    public void joinsAndEquality() {
        assertEquals("a1b2c", IntConcatHelper.concat("a", 1, "b", 2, "c").toString());
        assertEquals("abcde", ConcatHelper.concat("a", "b", "c", "d", "e").toString());
        // The prefix and the int are joined as text, so "n=" and 1 give "n=1".
        assertEquals("n=1", NullChecks.concatWith("n=", 1));
        assertTrue(NullChecks.areEqual(null, null));
        assertFalse(NullChecks.areEqual(null, "a"));
        assertFalse(NullChecks.areEqual("a", null));
        // new String("a") is a separate object, so this passes only if values are compared by
        // equals and not by identity.
        assertTrue(NullChecks.areEqual("a", new String("a")));
    }
}
