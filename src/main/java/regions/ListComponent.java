package regions;

/** The region list handle of the region picker. */
public interface ListComponent {
}
