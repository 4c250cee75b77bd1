// Stand-in for an obfuscated library marker type (ah.b_2; outside code) that ItemHelper carries.
package ah;

public interface b_2 {
}
