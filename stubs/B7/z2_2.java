// Stand-in for the obfuscated config (B7.z2_2) whose flag a the driver's status screen tracks (FlagConsumer kind 0).
package B7;

public final class z2_2 {
    public boolean a;
}
