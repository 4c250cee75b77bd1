// Stand-in for androidx.activity's ComponentActivity under its obfuscated name (e.k).
package e;

public class k extends androidx.activity.ComponentActivity {
}
