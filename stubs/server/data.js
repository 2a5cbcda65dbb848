// Dictionaries of the stand-in backend (server.js): interests, gifts, filters, coin packages, reasons, static pages.
const IMG = '/images/placeholder.png';
const page = (title, text) => `<h1>${title}</h1><p>${text}</p>`;

module.exports = {
  IMG,
  welcomeReward: 100,
  directCallPrice: 10,
  wcsAppKey: 'defaultApp',
  interests: ['Music', 'Sports', 'Travel', 'Movies', 'Games', 'Books', 'Cooking', 'Art']
    .map((name, i) => ({id: i + 1, name, smallUrl: IMG, mediumUrl: IMG})),
  gifts: [['Rose', 10], ['Heart', 20], ['Teddy bear', 50], ['Diamond', 100]]
    .map(([name, cost], i) => ({id: i + 1, name, cost, imageUrl: IMG})),
  locations: [['WWW', 'Worldwide', 0], ['EU', 'Europe', 10], ['NA', 'North America', 10], ['AS', 'Asia', 10]]
    .map(([value, text, price]) => ({value, text, price})),
  genders: [['both', 'Both', 0], ['male', 'Male', 5], ['female', 'Female', 5]]
    .map(([value, text, price]) => ({value, text, price})),
  packages: [['coins_100', 100, 'regular'], ['coins_500', 500, 'regular'], ['coins_1200', 1200, 'special']]
    .map(([packageId, coins, type], i) => ({id: String(i + 1), packageId, coins, imageUrl: IMG, type})),
  removeReasons: ['I found someone', 'I do not like the app', 'Too many ads', 'Other']
    .map((text, i) => ({reasonId: i + 1, text})),
  callReportReasons: ['Nudity', 'Abuse', 'Spam', 'Under age']
    .map((text, i) => ({reasonId: i + 1, text})),
  pages: {
    terms: page('Terms of use', 'Be kind. Use the service lawfully. Coins are not refundable.'),
    privacy: page('Privacy policy', 'We keep your profile, messages and calls only as long as your account exists.'),
    'community-guidelines.html': page('Community guidelines', 'No nudity, no abuse, no spam. Report what breaks these rules.')
  }
};
