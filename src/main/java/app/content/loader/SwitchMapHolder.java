package app.content.loader;

import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

// Maps TransactionStatus constants to switch case labels.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$dev$shreyaspatil$easyupipayment$model$TransactionStatus;

    static {
        // A constant missing at run time leaves its slot 0, which matches no case label, so such
        // values reach the default branch.
        int[] map = new int[TransactionStatus.values().length];
        try {
            map[TransactionStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionStatus.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$shreyaspatil$easyupipayment$model$TransactionStatus = map;
    }
}
