/*
 * View model holding two state stores, each created with the instance.
 */
package unnamed;

public final class PointsViewModel extends BaseViewModel {
    public final StateStore _primary = new StateStore();
    public final StateStore _secondary = new StateStore();
}
