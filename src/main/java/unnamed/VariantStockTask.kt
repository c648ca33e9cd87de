package unnamed

/** ShowDialogAction under the name VariantStockAction launches it by. */
class VariantStockTask(messages: ErrorDialogs, completion: Any?, kind: Int) : ShowDialogAction(messages, completion, kind)
