// Stand-in for androidx RecyclerView.LayoutManager under its obfuscated name (V1.H_2).
package V1

typealias H_2 = androidx.recyclerview.widget.RecyclerView.LayoutManager
