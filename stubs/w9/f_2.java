// Stand-in for an obfuscated library value (w9.f_2; outside code) that wc.f_2 is handed.
package w9;

public class f_2 {
}
