package app.ocr;

/** Sizes (rows, columns) of the OCR model's feature maps. */
public final class FeatureMapConfig {
    public static final int[][] featureMapSizes = {{38, 24}, {19, 12}};

    private FeatureMapConfig() {
    }
}
