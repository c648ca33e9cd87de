package unnamed;

/** The AnimatedContentScope navigation-compose hands a route's content (the library creates it, so it is wrapped where RouteHandler takes it). */
public final class RequestContext {
    public final Object scope;

    public RequestContext(Object scope) {
        this.scope = scope;
    }
}
