/*
 * Checks how the `core` class hands its calls to functions in the `belvarel.core` namespace.
 * `main` writes its arguments to Clojure's `*out*`. The Object methods call the namespace's
 * `-toString`, `-equals`, `-hashCode` and `-clone` functions when these are defined, and fall back
 * to Object's own behaviour when they are not. Tests that remove a var's root have to restore it,
 * because all tests share the loaded namespace.
 */
package belvarel;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class coreTest {

    private static Var var(String name) {
        new core(); // loads the namespace
        return (Var) Clojure.var("belvarel.core", name);
    }

    @Test
    public void startPrintsArguments() {
        StringWriter out = new StringWriter();
        // Binding `*out*` to a StringWriter captures what main prints, and popping it in finally
        // keeps the binding from leaking into later tests.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            core.main(new String[] {"hello", "big world"});
        } finally {
            Var.popThreadBindings();
        }
        // The arguments are joined by single spaces, so "big world" comes out as it is, without
        // quotes.
        assertEquals("hello big world" + System.lineSeparator(), out.toString());
    }

    @Test
    public void objectMethodsFollowNamespace() throws Exception {
        core c = new core();
        // These functions are defined after `c` was built, so the assertions below show that each
        // call looks up the var at call time.
        Clojure.var("clojure.core", "load-string").invoke("(in-ns 'belvarel.core)"
                + "(defn -toString [_] \"t\") (defn -equals [_ o] (= o 1))"
                + "(defn -hashCode [_] 7) (defn -clone [_] :copy)");
        assertEquals("t", c.toString());
        assertTrue(c.equals(1));
        assertEquals(7, c.hashCode());
        assertEquals(Clojure.read(":copy"), c.clone());
        for (String name : new String[] {"-toString", "-equals", "-hashCode", "-clone"}) {
            var(name).unbindRoot();
        }
        // With no bound functions, toString gives Object's form, which is the class name, "@", and
        // the identity hash in hex.
        assertEquals("belvarel.core@" + Integer.toHexString(System.identityHashCode(c)), c.toString());
        assertFalse(c.equals(1));
        assertEquals(System.identityHashCode(c), c.hashCode());
        assertThrows(CloneNotSupportedException.class, c::clone);
    }

    @Test
    public void mainWithoutNamespaceFunctionFails() {
        Var main = var("-main");
        // The old function is saved and rebound in finally, so tests that run later still find
        // `-main`.
        Object fn = main.getRawRoot();
        main.unbindRoot();
        try {
            Exception e = assertThrows(UnsupportedOperationException.class, () -> core.main(new String[0]));
            assertEquals("belvarel.core/-main not defined", e.getMessage());
        } finally {
            main.bindRoot(fn);
        }
    }
}
