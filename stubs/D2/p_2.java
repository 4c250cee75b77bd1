// Stand-in for Glide's engine job and resource listeners (obfuscated name D2.p_2): told when a job ends.
package D2;

public interface p_2 {
}
