/*
 * Casts its argument to a BouncyCastle DistributionPointName and returns whatever
 * TSPTimeStampService.c gives for it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPointName;

public final class DistributionNameMapper implements Function {

    @Override
    public final Object apply(
            Object distributionPointName
    ) {
        return TSPTimeStampService.c((DistributionPointName) distributionPointName);
    }
}
