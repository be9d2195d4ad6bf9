package app.prinolin;

/**
 * Hilt's generated injector interface for a fragment (XFragment_GeneratedInjector role): the component
 * (app.main.ServiceComponent) implements it. It declares no members.
 */
public interface ItemFlow {
}
