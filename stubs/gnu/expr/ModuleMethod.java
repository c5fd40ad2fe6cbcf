// Stand-in for Kawa's gnu.expr.ModuleMethod: a module's procedure; a call runs its matchN, then on 0 its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable {
        check(module.match0(this, new CallContext()));
        return module.apply0(this);
    }

    public Object apply1(Object x) throws Throwable {
        CallContext ctx = new CallContext();
        check(module.match1(this, x, ctx), x);
        return module.apply1(this, ctx.value1);
    }

    public Object apply2(Object x, Object y) throws Throwable {
        CallContext ctx = new CallContext();
        check(module.match2(this, x, y, ctx), x, y);
        return module.apply2(this, ctx.value1, ctx.value2);
    }

    public Object apply4(Object x, Object y, Object z, Object z2) throws Throwable {
        CallContext ctx = new CallContext();
        check(module.match4(this, x, y, z, z2, ctx), x, y, z, z2);
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }

    /** A non-zero code refuses the call; its low 16 bits give the 1-based position of the bad argument. */
    private void check(int code, Object... args) {
        if (code != 0) {
            int position = code & 0xffff;
            throw new WrongType(null, name, position, position > 0 && position <= args.length ? args[position - 1] : null);
        }
    }
}
