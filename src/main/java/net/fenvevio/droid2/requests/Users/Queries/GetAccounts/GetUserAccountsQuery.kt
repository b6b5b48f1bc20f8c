/*
 * Request type with no data whose declared reply is a nullable ResponseModel wrapping a nullable
 * AccountDetailModel list.
 */
package net.fenvevio.droid2.requests.Users.Queries.GetAccounts

import net.fenvevio.codeshare.api.Accounts.AccountDetailModel
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class GetUserAccountsQuery : IRequest<ResponseModel<List<AccountDetailModel>?>?>
