package unnamed

/** The product list's view model as productStocks reads it: the repository whose stockDao gives a bundle's stock. */
interface ProductListViewModel {
    val repository: ProductRepository
}
