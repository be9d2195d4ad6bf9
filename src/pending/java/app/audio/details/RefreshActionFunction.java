/*
 * Zero-argument action bound to a PlayingLogEntity. On invoke it looks up the entity's controller
 * through PlayerControls.controllerFor and calls refresh on it, except for classId 2, which calls
 * refreshOnce. It always returns Unit.
 */
package app.audio.details;

public final class RefreshActionFunction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final app.ui2.PlayingLogEntity $binding;

    public RefreshActionFunction(app.ui2.PlayingLogEntity entity, int i) {
        this.classId = i;
        this.$binding = entity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 1 and 3, and every value other than 2, take the same refresh path.
        switch (this.classId) {
            case 0:
                navigation.PlayerControls.controllerFor(this.$binding).refresh();
                return kotlin.Unit.INSTANCE;
            case 1:
                navigation.PlayerControls.controllerFor(this.$binding).refresh();
                return kotlin.Unit.INSTANCE;
            case 2:
                navigation.PlayerControls.controllerFor(this.$binding).refreshOnce();
                return kotlin.Unit.INSTANCE;
            case 3:
                navigation.PlayerControls.controllerFor(this.$binding).refresh();
                return kotlin.Unit.INSTANCE;
            default:
                navigation.PlayerControls.controllerFor(this.$binding).refresh();
                return kotlin.Unit.INSTANCE;
        }
    }
}
