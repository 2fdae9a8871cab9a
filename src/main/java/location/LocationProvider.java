package location;

/**
 * The device location source that the institution search is given; the search asks for nothing
 * from it yet.
 */
public interface LocationProvider {
}
