// Stand-in for the image loader's loader configuration (renamed Glide type).
package loading;

public class ConfigHolder {
}
