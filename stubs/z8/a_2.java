// Stand-in for the obfuscated data source (z8.a_2) the list screens read their rows through.
package z8;

public class a_2 {
}
