// Stand-in for the obfuscated screen type (Q7.l) the detail screens' base gives as its current child
// screen (v()): J tells it has been told to close.
package Q7;

public abstract class l extends a_2 {
    public boolean J;

    public l(app.context.AppContext context) {
        super(context);
    }

    @Override
    public void finish() {
        super.finish();
        J = true;
    }
}
