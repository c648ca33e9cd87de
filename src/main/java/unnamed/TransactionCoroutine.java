/*
 * Obtains a statement from connection.b for the query, hands it to the block and returns the
 * block's result. gea.a is called on that statement once, on both the success and the failure
 * path.
 */
package unnamed;

// Runs the block on the object opened for the query and always closes that object afterwards.
public final class TransactionCoroutine extends qp8 implements ae4 {
   public final om6 connection;
   public final String query;
   public final ae4 block;

   public TransactionCoroutine(om6 connection, String query, ae4 block, xq2 continuation) {
      super(1, continuation);
      this.connection = connection;
      this.query = query;
      this.block = block;
   }

   @Override
   public final Object p(Object continuation) {
      om6 connection = this.connection;
      String query = this.query;
      ae4 block = this.block;
      // Does not reuse this instance: it creates a fresh one bound to the given continuation and
      // runs it at once with the Unit value.
      return new TransactionCoroutine(connection, query, block, (xq2)continuation).x(h99.a);
   }

   @Override
   public final Object x(Object outcome) {
      uea.d(outcome);
      ss7 statement = this.connection.b.B(this.query);
      Object result;
      try {
         // If the block throws, gea.a gets the statement and that error before the error
         // propagates. On success it gets null instead.
         result = this.block.p(statement);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            gea.a(statement, error);
         }
      }

      gea.a(statement, null);
      return result;
   }
}
