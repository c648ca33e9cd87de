package unnamed;

/** The app's NavController (b46) under the name the product list holds it by. */
public interface NavController {
}
