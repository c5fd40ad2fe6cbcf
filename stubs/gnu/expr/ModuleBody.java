// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module; these defaults refuse unknown selectors.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public static final int NO_MATCH = 0xfff10000;

    public Object apply0(ModuleMethod m) throws Throwable {
        throw new UnsupportedOperationException(m.name);
    }

    public Object apply1(ModuleMethod m, Object x) throws Throwable {
        throw new UnsupportedOperationException(m.name);
    }

    public Object apply2(ModuleMethod m, Object x, Object y) throws Throwable {
        throw new UnsupportedOperationException(m.name);
    }

    public Object apply4(ModuleMethod m, Object x, Object y, Object z, Object z2) throws Throwable {
        throw new UnsupportedOperationException(m.name);
    }

    public int match0(ModuleMethod m, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod m, Object x, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod m, Object x, Object y, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod m, Object x, Object y, Object z, Object z2, CallContext ctx) {
        return NO_MATCH;
    }
}
