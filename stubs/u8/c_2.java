// Stand-in for the obfuscated view parent (u8.c_2) the obfuscated screens build their view on in o: the
// view host (u8.ViewHost in the first commit's readable screens, app.ui.ViewHost here, which extends it).
package u8;

public interface c_2 {
}
