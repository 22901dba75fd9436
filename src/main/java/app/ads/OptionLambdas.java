package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The three lambdas of the deep-link navOptions block that CallbackLambda kind 0 runs, one class
 * with a selector.
 */
public final class OptionLambdas implements Function1<Object, Object> {
    // anim { enter = 0; exit = 0 }: a deep link opens without animation
    public static final OptionLambdas ANIM_SETUP = new OptionLambdas(0);
    // the step of a destination's hierarchy: its parent graph
    public static final OptionLambdas PARENT_STEP = new OptionLambdas(1);
    // popUpTo(start) { inclusive = true }
    public static final OptionLambdas POP_UP_TO_SETUP = new OptionLambdas(2);
    public final int selector;

    private OptionLambdas(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                ((AnimOptions) value).enter = 0;
                ((AnimOptions) value).exit = 0;
                return Unit.INSTANCE;
            case 1:
                return ((NavDestination) value).parent;
            default:
                ((PopUpToOptions) value).inclusive = true;
                return Unit.INSTANCE;
        }
    }
}
