/*
 * Forwards equals, toString, hashCode, clone and main to Clojure functions in the belvarel.core
 * namespace. Each method reads its var at call time and, when the var is unbound, falls back to
 * Object's behavior. For main there is no fallback, so it throws instead. The static block loads
 * the namespace when the class initializes, before any method can run.
 */
package belvarel;

public class core{

/**
 * These are private vars looked up by name, so redefining the function in the namespace changes
 * later calls without touching this class.
 */
private final static clojure.lang.Var mainVar= clojure.lang.Var.internPrivate("belvarel.core", "-main");
private final static clojure.lang.Var equalsVar= clojure.lang.Var.internPrivate("belvarel.core", "-equals");
private final static clojure.lang.Var toStringVar= clojure.lang.Var.internPrivate("belvarel.core", "-toString");
private final static clojure.lang.Var hashCodeVar= clojure.lang.Var.internPrivate("belvarel.core", "-hashCode");
private final static clojure.lang.Var cloneVar= clojure.lang.Var.internPrivate("belvarel.core", "-clone");

static{
    try {
        // Loads the belvarel.core namespace so the vars above can be bound; any failure aborts class
        // initialization unchecked.
        clojure.lang.Util.loadWithClass("/belvarel/core", core.class);
    } catch (java.lang.Throwable ex) {
        throw rethrow(ex);
    }

}

// Rethrows any throwable, checked or not, without declaring it.
private static<V extends Throwable> RuntimeException rethrow(Throwable e) throws V {throw (V)e;}



public boolean equals(java.lang.Object obj){java.lang.Object fn=equalsVar.isBound()? equalsVar.get() :null;
          // The function must return a Boolean, or the cast fails.
          return fn!=null?
          ((java.lang.Boolean)((clojure.lang.IFn)fn).invoke(this, obj)).booleanValue():super.equals(obj);}

public java.lang.String toString(){java.lang.Object fn=toStringVar.isBound()? toStringVar.get() :null;
          return fn!=null?
          (java.lang.String)((clojure.lang.IFn)fn).invoke(this):super.toString();}

public int hashCode(){java.lang.Object fn=hashCodeVar.isBound()? hashCodeVar.get() :null;
          // Any Number result is narrowed by intValue, so a Long 4294967297 becomes 1.
          return fn!=null?
          ((java.lang.Number)((clojure.lang.IFn)fn).invoke(this)).intValue():super.hashCode();}

public java.lang.Object clone() throws java.lang.CloneNotSupportedException{java.lang.Object fn=cloneVar.isBound()? cloneVar.get() :null;
          return fn!=null?
          ((clojure.lang.IFn)fn).invoke(this):super.clone();}

public static void main (String[] args) {
        java.lang.Object fn=mainVar.isBound()? mainVar.get() :null;
        if(fn!=null) {
            ((clojure.lang.IFn) fn).applyTo(clojure.lang.RT.seq(args));
        } else {
            throw new java.lang.UnsupportedOperationException("belvarel.core/-main not defined");
        }
    }
    }
