package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker under another name (the always-null marker of defaults constructors); same marker as DefaultConstructorMarker. */
public interface td3 extends DefaultConstructorMarker {
}
