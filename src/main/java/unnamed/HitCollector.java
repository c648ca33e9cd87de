package unnamed;

/** Compose UI internal: the hit-test result a hit test collects into (HitTestResult). */
public interface HitCollector {
}
