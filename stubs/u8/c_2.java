// Stand-in for the obfuscated view parent (u8.c_2) the obfuscated screens build their view on in o.
package u8;

public class c_2 {
}
