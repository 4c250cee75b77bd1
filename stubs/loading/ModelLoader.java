// Stand-in for the image loader's model loader (renamed Glide ModelLoader).
package loading;

public interface ModelLoader {
}
