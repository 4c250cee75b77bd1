// Stand-in for kotlinx.serialization's JsonElement (obfuscated name Ji.m_2).
package Ji;

public abstract class m_2 {
}
