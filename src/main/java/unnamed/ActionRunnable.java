package unnamed;

public final class ActionRunnable implements ComposeFunction0 {
    public final int variant;
    public final ActionOwner owner;

    public ActionRunnable(ActionOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Both variant values trigger the owner in the same way, and the result is always the unit
     * value.
     */
    @Override
    public final Object run() {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ActionOwner owner = this.owner;
        switch(variant) {
            case 0:
                owner.trigger();
                return unit;
            default:
                owner.trigger();
                return unit;
        }
    }
}
